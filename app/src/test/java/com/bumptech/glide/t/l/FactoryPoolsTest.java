/*
 * Checks this package's FactoryPools through the androidx Pool interface. A thread-safe pool of
 * size one hands out a new object when it is empty and the released object next. It reports each
 * acquire and release to that object's verifier. The list pool empties a list when it is given
 * back.
 */
package com.bumptech.glide.t.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric, because a new instance is logged through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /** A poolable object whose verifier records each state it is given. */
    private static final class Item implements FactoryPools.Poolable {
        final List<Boolean> recycled = new ArrayList<>();

        @Override
        public StateVerifier getVerifier() {
            // Each call returns a new lambda, but every lambda appends to the same recycled list,
            // so the list holds one entry per state change.
            return recycled::add;
        }
    }

    @Test
    public void poolHandsOutNewThenReleasedObjectsAndMarksTheirState() {
        Pool<Item> pool = FactoryPools.threadSafe(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);

        // The pool was empty and holds one object, so the release is accepted.
        assertTrue(pool.release(first));
        assertSame(first, pool.acquire());
        // The three entries trace the states: acquired new (false), released (true), acquired
        // again (false).
        assertEquals(List.of(false, true, false), first.recycled);
    }

    @Test
    public void listIsClearedWhenReleased() {
        Pool<List<String>> pool = FactoryPools.threadSafeList();
        List<String> list = pool.acquire();
        list.add("a");
        pool.release(list);
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
    }
}
