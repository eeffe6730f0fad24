/*
 * Checks generated binding classes built directly on freshly inflated layouts, themed with
 * AppTheme: that the news row's binding fields hold the views with the matching ids, and that the
 * wide login layout's two-way password binding writes into Cl01LoginViewModel.
 */
package jp.co.pelvalia.t21.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.fragment.cl01login.Cl01LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null)

    /** A news row hands each view to the adapters under its own id's name. */
    @Test
    fun newsRowViewsMatchTheirIds() {
        val binding = ItemHomeCustomnewsBindingImpl(null, inflate(R.layout.item_home_customnews))

        assertEquals(R.id.title_text_view, binding.titleTextView.id)
        assertEquals(R.id.thumb_image_view, binding.thumbImageView.id)
        // The one field whose name differs from its id: thumbnail holds the view with id
        // icon_image_view.
        assertEquals(R.id.icon_image_view, binding.thumbnail.id)
        assertEquals(R.id.date_media_words_text_view, binding.dateMediaWordsTextView.id)
    }

    /** On wide screens the password box writes the password, as on narrow ones. */
    @Test
    @Config(qualifiers = "w400dp")
    fun wideLoginFormWritesThePassword() {
        // The w400dp qualifier makes the inflater pick the wide variant of the login layout.
        val binding = Cl01LoginBinding(null, inflate(R.layout.fragment_cl01_login))
        val viewModel = Cl01LoginViewModel(app)
        binding.setViewModel(viewModel)
        // Runs the bindings now instead of waiting for the next frame, so the password box is
        // wired up before text is typed.
        binding.executePendingBindings()

        binding.passwordInput.setText("secret")

        assertEquals("secret", viewModel.password.value)
        // Typing in the password box leaves extraInput at its empty value.
        assertEquals("", viewModel.extraInput.value)
    }
}
