/*
 * Clearing is the whole reset: nothing besides the items is changed, and any List type is
 * accepted.
 */
package app.pool;

import java.util.List;

/**
 * Raw implementation, so any list released to a list pool comes back out of it empty.
 */
public class ListResetter implements FactoryPools.Resetter<List> {

  @Override public void reset(List list) {
    list.clear();
  }
}
