/*
 * Carries the resume state of a suspended syncTemplates call on its owning repository: the last
 * result and a label. invokeSuspend records the result and re-enters syncTemplates with this
 * object.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ResultContinuation2 extends ContinuationValue {
    public Object result;
    public int label;
    public final WidgetTemplateRepository owner;

    public ResultContinuation2(WidgetTemplateRepository widgetTemplateRepository, ContinuationValue continuationValue) {
        super(continuationValue);
        this.owner = widgetTemplateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits. Example: a
        // label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return WidgetTemplateRepository.syncTemplates(this.owner, this);
    }
}
