/*
 * Holds one subscription offer's id, price info, token, price in micros, currency code and billing
 * period. It turns them into display text: a lowercased period label and a price scaled to 30 days
 * and formatted in the offer's currency.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.zalranix.contactswidget.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

public final class SubscriptionOffer extends OfferBase {
    public final String offerId;
    public final PriceInfo priceInfo;
    public final String token;
    public final long priceMicros;
    public final String currencyCode;
    public final int periodCount;
    public final String period;

    public SubscriptionOffer(String str, PriceInfo priceInfo, String str2, long j, String str3, int i, String str4, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter("offers", arrayList);
        this.offerId = str;
        this.priceInfo = priceInfo;
        this.token = str2;
        this.priceMicros = j;
        this.currencyCode = str3;
        this.periodCount = i;
        this.period = str4;
    }

    @Override
    public final String getOfferId() {
        return this.offerId;
    }

    @Override
    public final long getPriceMicros() {
        return this.priceMicros;
    }

    @Override
    public final PriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public final String getPeriodLabel(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        String str = this.period;
        // Only the exact values P1M and P1Y map to strings; any other period, such as P3M or P1W,
        // gives an empty label.
        String string = Intrinsics.areEqual(str, "P1M") ? context.getString(R.string.month) : Intrinsics.areEqual(str, "P1Y") ? context.getString(R.string.year) : "";
        Intrinsics.checkNotNull(string);
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return lowerCase;
    }

    public final String getMonthlyPriceText(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        String str = this.period;
        // The days per period come from the first letter found among Y, M and W, checked in that
        // order, so P1Y counts as 365 days. A period with none of these letters counts as one day.
        // The count digit is ignored, so P3M also counts as 30 days.
        int i = StringSplitter.contains(str, "Y", false) ? 365 : StringSplitter.contains(str, "M", false) ? 30 : StringSplitter.contains(str, "W", false) ? 7 : 1;
        // Example: P1Y at 59990000 micros gives 59.99 / 365 per day, and times 30 that is about
        // 4.93 per month; a P1M offer returns its own price.
        double d = (this.priceMicros / 1000000.0d) / i;
        double d2 = d * 30;
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        String str2 = this.currencyCode;
        // Currency.getInstance throws IllegalArgumentException for a code that it does not know.
        currencyInstance.setCurrency(Currency.getInstance(str2));
        // Outside the listed currency codes, amounts under 100 are forced to exactly two decimals;
        // the listed codes and larger amounts keep the formatter's default digits.
        if (!ArrayUtils.asList(new String[]{"BIF", "CLP", "DJF", "GNF", "ISK", "JPY", "KMF", "KRW", "PYG", "RWF", "UGX", "UYI", "VND", "VUV", "XAF", "XOF", "XPF"}).contains(str2) && d2 < 100.0d) {
            currencyInstance.setMinimumFractionDigits(2);
            currencyInstance.setMaximumFractionDigits(2);
        }
        String format = currencyInstance.format(d2);
        Intrinsics.checkNotNullExpressionValue("format(...)", format);
        String string = context.getString(R.string.month);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        return format + "/" + lowerCase;
    }
}
