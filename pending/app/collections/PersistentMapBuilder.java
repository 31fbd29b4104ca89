/*
 * Wraps the persistent hash map builder so that lookups accept any Object, but only
 * CompositionLocalKey keys reach the trie, and values come back cast to MutableStateHolder.
 * build() turns the builder's current root node into a ChatToolbarBindingImpl and caches it in
 * cachedMap. While the root stays unchanged, it returns that same object again. Edits go through
 * the inherited builder methods, and build must follow them to obtain a snapshot.
 */
package app.collections;

import ui.compose.MutableStateHolder;
import runtime.CompositionLocalKey;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class PersistentMapBuilder extends PersistentHashMapBuilder {

    /**
     * Last map returned by build. It must be set before the first build call, because build reads
     * its root to decide whether to reuse it.
     */
    public ChatToolbarBindingImpl cachedMap;

    @Override // PersistentHashMapBuilder
    public boolean containsKey(Object obj) {
        // Any other key type answers false without a search, so a key of the wrong type never
        // matches.
        if (obj instanceof CompositionLocalKey) {
            return super.containsKey((CompositionLocalKey) obj);
        }
        return false;
    }

    @Override // PersistentHashMapBuilder
    public boolean containsValue(Object obj) {
        if (obj instanceof MutableStateHolder) {
            return super.containsValue((MutableStateHolder) obj);
        }
        return false;
    }

    @Override // PersistentHashMapBuilder
    public Object get(Object obj) {
        // A non-key argument yields null, the same answer as a missing key.
        if (!(obj instanceof CompositionLocalKey)) {
            return null;
        }
        return (MutableStateHolder) super.get((CompositionLocalKey) obj);
    }

    @Override // PersistentHashMapBuilder
    public Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type gets the caller's default back unchanged, as if it were absent.
        if (!(obj instanceof CompositionLocalKey)) {
            return obj2;
        }
        return (MutableStateHolder) super.getOrDefault((CompositionLocalKey) obj, (MutableStateHolder) obj2);
    }

    @Override
    public ChatToolbarBindingImpl build() {
        TrieNode current = this.node;
        ChatToolbarBindingImpl map = this.cachedMap;
        // Reuse the cached map unless the root node has changed since it was built
        if (current != map.root) {
            // Fresh ownership makes later edits to this builder copy trie nodes instead of
            // mutating the nodes now shared with the returned map.
            ownership = new MutabilityOwnership();
            map = new ChatToolbarBindingImpl(node, getSize());
        }
        this.cachedMap = map;
        return map;
    }

    @Override // PersistentHashMapBuilder
    public final Object remove(Object obj) {
        // Returns the removed value, or null when the key is absent or is not a
        // CompositionLocalKey.
        if (!(obj instanceof CompositionLocalKey)) {
            return null;
        }
        return (MutableStateHolder) super.remove((CompositionLocalKey) obj);
    }

    public PersistentMapBuilder(PersistentHashMap persistentHashMap) {
        super(persistentHashMap);
    }
}
