/*
 * Holds a composable lambda for the label content, made once at class load.
 */
package model;

import app.collections.ComposableLambda;

public abstract class LabelLambdaHolder {
    public static final ComposableLambda labelLambda = new ComposableLambda(1685012640, false, LinkResultCanceled.labelContent);
}
