/*
 * Checks two separate pieces under Robolectric with a plain Application. PriceFormatBuilder turns
 * a price given in millionths into text placed beside its currency symbol. The Room database's
 * premium-state DAO writes, reads and emits its single row.
 */
package com.tordazo

import android.app.Application
import androidx.room.Room
import com.tordazo.billing.formats.PriceFormatBuilder
import com.tordazo.database.AppDatabase
import com.tordazo.database.entity.PremiumState
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingAndDatabaseTest {

    @Test
    fun pricesAreRoundedFormattedAndPlacedBesideTheCurrency() {
        // Pins the default locale so that the expected strings do not vary with the machine's
        // locale.
        Locale.setDefault(Locale.US)
        // 12,345,678 millionths is 12.345678, which rounds to 12.35. With no direction set, the
        // symbol follows the price.
        assertEquals("12.35 $", PriceFormatBuilder(12_345_678, "USD").build())
        assertEquals("$ 0.99", PriceFormatBuilder(990_000, "USD")
            .setPriceDirection(PriceFormatBuilder.CurrencyDirection.CURRENCY_PRICE).build())
        // setDelimiter(',') swaps the decimal point for a comma, so 4,990,000 millionths shows as
        // 4,99.
        assertEquals("4,99 €", PriceFormatBuilder(4_990_000, "EUR").setDelimiter(',').build())
        // 1,234,560,000 millionths is 1234.56, and with roundAfter(4) the expected text is 1,235
        // $.
        assertEquals("1,235 $", PriceFormatBuilder(1_234_560_000, "USD").roundAfter(4).build())
    }

    @Test
    fun thePremiumRowIsWrittenReadAndEmitted() = runBlocking {
        // allowMainThreadQueries lets the DAO calls below run directly on the test thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test-db")
            .allowMainThreadQueries().build()
        val dao = db.premiumStateDao()
        // A fresh database holds no row, so the read returns null.
        assertNull(dao.getPremiumState())

        dao.updatePremiumState(PremiumState(isPremiumState = true))
        assertTrue(dao.getPremiumState().isPremiumState)
        // The flow's first emission already carries the row written just above.
        assertTrue(dao.getPremiumStateFlow().first().isPremiumState)
        db.close()
    }
}
