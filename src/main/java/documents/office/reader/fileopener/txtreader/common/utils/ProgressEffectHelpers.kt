/*
 * Exposes the progress animation constants: a 50 ms period, a step of 1, and positions from 1 to
 * 100.
 */
package documents.office.reader.fileopener.txtreader.common.utils

object ProgressEffectHelpers {
    fun getProgressPeriod(): Long = PROGRESS_MOVING_PERIOD.toLong()
    fun getProgressStep(): Int = PROGRESS_MOVING_STEP
    fun getStartPosition(): Int = PROGRESS_BAR_START_POSITION
    fun getEndPosition(): Int = PROGRESS_BAR_END_POSITION
}
