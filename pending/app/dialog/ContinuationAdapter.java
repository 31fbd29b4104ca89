/*
 * Adapts one of two suspend calls into a one-argument function that takes only the continuation,
 * so a caller can run either call the same way. kind picks the call, target is its data source,
 * and items is the list passed through as it is.
 */
package app.dialog;

import app.proto.CardParser;
import app.provider.common.ComposeSections;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import users.TinderUsersDao;

public final class ContinuationAdapter implements Function1 {
    public final int kind;
    public final Object target;
    public final List items;

    public ContinuationAdapter(Object obj, ArrayList arrayList, int i) {
        this.kind = i;
        this.target = obj;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind 0 treats target as a DialogsDao and calls updateItemsSuspend; any other kind treats
        // it as a TinderUsersDao and calls parseSuspend. Each getClass() call throws
        // NullPointerException before the suspend call if target is null.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                DialogsDao dataSource = (DialogsDao) this.target;
                dataSource.getClass();
                return ComposeSections.updateItemsSuspend(dataSource, this.items, continuation);
            default:
                Continuation continuation2 = (Continuation) obj;
                TinderUsersDao dataSource2 = (TinderUsersDao) this.target;
                dataSource2.getClass();
                return CardParser.parseSuspend(dataSource2, this.items, continuation2);
        }
    }
}
