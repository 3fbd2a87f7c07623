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
        final PoolState.DefaultState state = new PoolState.DefaultState();
        public PoolState getPoolConfig() { return state; }
    }

    @Test
    public void listPoolHandsBackEmptiedListsAndKeepsAtMost20() {
        b.j.l.c_2<List<String>> pool = FactoryPools.listPool();
        List<String> list = pool.a();
        list.add("x");
        assertTrue(pool.a(list));
        assertSame(list, pool.a());
        assertTrue(list.isEmpty());
        assertNotSame(list, pool.a());
        for (int i = 0; i < 20; i++) assertTrue(pool.a(new ArrayList<>()));
        assertFalse(pool.a(new ArrayList<>()));
    }

    @Test
    public void poolableReleasedFlagFollowsReleaseAndAcquire() {
        b.j.l.c_2<Item> pool = FactoryPools.simplePool(2, Item::new);
        Item item = pool.a();
        pool.a(item);
        assertTrue(item.state.released);
        assertSame(item, pool.a());
        assertFalse(item.state.released);
    }
}
