package jp.co.pelvalia.t21.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.DataBinderMapperImpl
import jp.co.pelvalia.t21.android.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every layout written for data binding inflates through DataBindingUtil into the binding class
 * the mapper names, with each view the binding holds found in it.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Layouts with a wide variant: a view of one variant may be missing from the other. */
    private val variants = setOf("fragment_cl01_login", "item_item_hg01_industry")

    @Test
    fun everyBoundLayoutInflatesWithItsViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        var bound = 0
        val mapper = DataBinderMapperImpl()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (mapper.getLayoutId("layout/${field.name}_0") != id) continue
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, FrameLayout(context), false)
            assertNotNull("no binding for ${field.name}", binding)
            if (field.name !in variants) {
                for (view in binding.javaClass.fields) {
                    if (Modifier.isStatic(view.modifiers) || !View::class.java.isAssignableFrom(view.type)) continue
                    assertNotNull("${field.name}: ${view.name}", view.get(binding))
                }
            }
            bound++
        }
        assertTrue("bound layouts: $bound", bound >= 95)
    }
}
