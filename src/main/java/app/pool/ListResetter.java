/*
 * Resetter that clears a pooled List so it comes back empty; obj must be a List.
 */
package app.pool;

import java.util.List;

public class ListResetter
    implements FactoryPools.Resetter
{

    public ListResetter()
    {
    }

    @Override
    public void reset(Object obj)
    {
        ((List)obj).clear();
    }
}
