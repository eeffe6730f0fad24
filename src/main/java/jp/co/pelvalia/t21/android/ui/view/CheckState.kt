package jp.co.pelvalia.t21.android.ui.view

/**
 * State of a tri-state [CheckBox]. [toDef] gives the API's `def` flag for the state.
 */
enum class CheckState(private val def: String) {
    NO_CHECK("0"),
    CHECKED("1"),
    NOT_ALL("2");

    fun toDef(): String? = def
}

/**
 * The state a `def` flag stands for; an unknown or null flag is [CheckState.NO_CHECK].
 */
fun String?.toCheckState(): CheckState =
    CheckState.values().find { it.toDef() == this } ?: CheckState.NO_CHECK
