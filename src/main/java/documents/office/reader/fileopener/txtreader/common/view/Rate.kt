/*
 * Five rating constants in ascending order; ONE has ordinal 0, FIVE ordinal 4.
 */
package documents.office.reader.fileopener.txtreader.common.view

enum class Rate {
    ONE, TWO, THREE, FOUR, FIVE
}
