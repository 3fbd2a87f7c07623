/*
 * Checks FactoryPools: the list pool empties the lists it hands back and holds at most 20, and a
 * simple pool marks Poolable items as released while they sit in it.
 */
package app.pool;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        /**
         * DefaultState exposes the released flag the pool sets, which the second test reads.
         */
        final PoolState.DefaultState state = new PoolState.DefaultState();
        public PoolState getPoolConfig() { return state; }
    }

    @Test
    public void listPoolHandsBackEmptiedListsAndKeepsAtMost20() {
        androidx.core.util.Pools.Pool<List<String>> pool = FactoryPools.listPool();
        List<String> list = pool.acquire();
        list.add("x");
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());
        // The pool is empty again after handing back its one list, so this acquire makes a new
        // one.
        assertNotSame(list, pool.acquire());
        for (int i = 0; i < 20; i++) assertTrue(pool.release(new ArrayList<>()));
        // Twenty lists fill the pool, so the 21st release is refused.
        assertFalse(pool.release(new ArrayList<>()));
    }

    @Test
    public void poolableReleasedFlagFollowsReleaseAndAcquire() {
        androidx.core.util.Pools.Pool<Item> pool = FactoryPools.simplePool(2, Item::new);
        Item item = pool.acquire();
        pool.release(item);
        assertTrue(item.state.released);
        assertSame(item, pool.acquire());
        assertFalse(item.state.released);
    }
}
