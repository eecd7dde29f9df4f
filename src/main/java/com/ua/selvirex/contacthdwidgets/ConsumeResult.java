/*
 * Pairs a billing status with a purchase token in final fields. equals compares both fields
 * through RuntimeChecks.areEqual, hashCode combines them, and toString prints both in a
 * ConsumeResult(...) form; the token may be null in hashCode and toString.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ConsumeResult {
    public final BillingStatus billingResult;
    public final String purchaseToken;

    public ConsumeResult(BillingStatus billingResult, String purchaseToken) {
        RuntimeChecks.checkParam("billingResult", billingResult);
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult) obj;
        if (!RuntimeChecks.areEqual(this.billingResult, consumeResult.billingResult)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.purchaseToken, consumeResult.purchaseToken);
    }

    public final int hashCode() {
        // Standard 31-multiplier combination of the two fields; a null token adds 0 rather than
        // failing.
        int hashCode = this.billingResult.hashCode() * 31;
        String token = this.purchaseToken;
        return hashCode + (token == null ? 0 : token.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConsumeResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", purchaseToken=");
        return StringConcat.appendAndBuild(sb, this.purchaseToken, ")");
    }
}
