package documents.office.reader.fileopener.txtreader.common.utils

// Files Converter
const val MAX_THREAD_PDF_CONVERT = 4

// PDF Viewer
const val MIN_PDF_SHOW = 1

// Image Viewer
const val MIN_IMG_SHOW = 1

// USER SESSION KEY
const val USER_SESSION = "userSession"

// Time Effect
const val PROGRESS_MOVING_STEP = 1
/**
 * Moving one step every 50 ms from 1 to 100 takes 99 × 50 = 4950 ms.
 */
const val PROGRESS_MOVING_PERIOD = 50

const val PROGRESS_BAR_START_POSITION = 1
const val PROGRESS_BAR_END_POSITION = 100

const val ADS_PERIOD_IN_LINEAR_VIEW = 10
