/*
 * Lists the product IDs sold as one-time purchases; no subscription IDs are listed.
 */
package documents.office.reader.fileopener.txtreader.common.billing

object BillingProducts {
    val INAPP = listOf("disable_ads")
    val SUBSCRIPTIONS = listOf<String>()
}
