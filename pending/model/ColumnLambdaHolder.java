/*
 * Creates a composable lambda once, at class load, wrapping the column content under a fixed key.
 */
package model;

import app.collections.ComposableLambda;

public abstract class ColumnLambdaHolder {
    public static final ComposableLambda columnLambda;

    static {
        columnLambda = new ComposableLambda(549433638, false, LinkResultCanceled.columnContent);
    }
}
