/*
 * Turns a price given in micro-units and an ISO currency code into display text such as "12.00 $".
 * The price is converted to two decimals once, at construction. The fluent setters change the
 * rounding threshold, the decimal separator and where the symbol goes. build reads all three, so
 * call the setters before build.
 */
package com.tordazo.billing.formats

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import kotlin.math.roundToInt

class PriceFormatBuilder(private val priceAmountMicros: Long, private val priceCurrencyCode: String) {

    var price: Double = calculatePrice()
        private set
    private var roundMinNumbers = DEFAULT_ROUND_MIN_NUMBERS
    private var delimiter = DEFAULT_DELIMITER
    private var currencyDirection = CurrencyDirection.PRICE_CURRENCY

    fun roundAfter(numbers: Int): PriceFormatBuilder = this.apply {
        roundMinNumbers = numbers
    }

    fun setDelimiter(delimiter: Char): PriceFormatBuilder = this.apply {
        this.delimiter = delimiter
    }

    fun setPriceDirection(currencyDirection: CurrencyDirection): PriceFormatBuilder = this.apply {
        this.currencyDirection = currencyDirection
    }

    private fun round(): Int = price.roundToInt()

    /**
     * Divides by one million, then rounds to cents: 12_345_678 micros gives 12.345678, times 100
     * rounds to 1235, so the price is 12.35.
     */
    private fun calculatePrice(): Double =
        ((priceAmountMicros.toDouble() / CURRENCY_MICROS) * 100).roundToInt()
            .toDouble() / 100.00

    fun build(): String {
        val symbols = DecimalFormatSymbols.getInstance()
        val decimalFormat = DecimalFormat()

        // Counts the digits before the point in price.toString() and compares the count with
        // roundMinNumbers. For example, 1234.5 has 4 digits, so roundAfter(4) shows it as the
        // whole number 1235.
        val priceInBigNumber = price.toString().split(".").first().length >= roundMinNumbers
        val priceString = if (priceInBigNumber) round() else price

        symbols.decimalSeparator = delimiter
        decimalFormat.decimalFormatSymbols = symbols

        // Only prices that are not rounded get the fixed two-decimal pattern; rounded ones keep
        // DecimalFormat's default pattern.
        if (!priceInBigNumber) decimalFormat.applyPattern("0.00")

        val formatPrice = decimalFormat.format(priceString)

        return when (currencyDirection) {
            CurrencyDirection.CURRENCY_PRICE -> {
                "${getCurrency()} $formatPrice"
            }
            CurrencyDirection.PRICE_CURRENCY -> {
                "$formatPrice ${getCurrency()}"
            }
        }
    }

    /**
     * Currency.getInstance throws for an unknown code, and the symbol text follows the default
     * locale.
     */
    fun getCurrency(): String = Currency.getInstance(priceCurrencyCode).symbol

    companion object {
        const val DEFAULT_ROUND_MIN_NUMBERS = 1000
        const val DEFAULT_DELIMITER = '.'

        //1,000,000 micro-units per unit
        private const val CURRENCY_MICROS = 1000000.0
    }

    enum class CurrencyDirection {
        CURRENCY_PRICE, // $ 12.00
        PRICE_CURRENCY; // 12.00 $
    }
}
