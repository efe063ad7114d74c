/*
 * Process-wide counter of user actions. It starts at -1, so the first increaseAction gives 0 and
 * lastActionIsInter returns true. After that the result alternates: 1 gives false, 2 gives true.
 */
package documents.office.reader.fileopener.txtreader.common.utils

object UserSession {

    private var actions = -1

    fun increaseAction() {
        actions++
    }

    fun lastActionIsInter(): Boolean {
        return (actions % 2) == 0
    }

}
