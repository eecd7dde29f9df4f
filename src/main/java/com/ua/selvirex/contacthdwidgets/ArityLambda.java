/*
 * Holds a LambdaSource as a function object, passing 4 to the LambdaBase constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ArityLambda extends LambdaBase implements ArityFunction {
    public final LambdaSource source;

    public ArityLambda(LambdaSource lambdaSource) {
        super(4);
        this.source = lambdaSource;
    }
}
