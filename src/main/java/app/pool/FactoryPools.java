/*
 * Object pooling built on androidx Pools. A FactoryPool takes idle instances from a bounded pool,
 * creates new ones through a Factory when the pool is empty, and runs a Resetter before taking
 * them back. For Poolable instances it also sets the released flag on their DebugReleasable, so
 * calling release() on that Releasable throws while the object is in the pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools
{
    /**
     * A shared resetter that leaves instances as they are; the raw types in create let it stand in
     * for any T.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>()
    {
        @Override
        public void reset(Object poolable)
        {
        }
    };

    /**
     * Wraps a thread-safe pool that keeps at most maxSize idle instances. The resetter does
     * nothing, so released objects keep their state.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int maxSize, Factory<T> factory)
    {
        // SynchronizedPool guards acquire and release with a lock, so one pool can be shared
        // across threads.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxSize);
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool<T>(pool, factory, resetter);
    }

    public interface Factory<T>
    {

        public abstract T create();
    }

    public static final class FactoryPool<T>
        implements Pools.Pool<T>
    {

        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        @Override
        public boolean release(T instance)
        {
            // Marks the instance as released before it enters the pool. A Poolable must return a
            // DebugReleasable here, or the cast fails.
            if(instance instanceof Poolable)
                ((Releasable.DebugReleasable)((Poolable)instance).getReleasable()).released = true;
            resetter.reset(instance);
            // Returns false when the pool already holds maxSize instances. The instance is then
            // not kept, but it stays marked released.
            return pool.release(instance);
        }

        @Override
        public T acquire()
        {
            T instance = pool.acquire();
            // An empty pool gives null, so a new instance is created and acquire always hands out
            // an object.
            if(instance == null)
            {
                instance = factory.create();
                // The log line appears only when the "FactoryPools" tag is loggable at VERBOSE.
                if(Log.isLoggable("FactoryPools", Log.VERBOSE))
                    Log.v("FactoryPools", "Created new " + instance.getClass());
            }
            // Clears the flag, so the caller can later release the instance.
            if(instance instanceof Poolable)
            {
                ((Releasable.DebugReleasable)((Poolable)instance).getReleasable()).released = false;
            }
            return instance;

        }
            public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter)
            {
                this.pool = pool;
                this.factory = factory;
                this.resetter = resetter;
            }
    }

    public static interface Poolable
    {

        public abstract Releasable getReleasable();
    }

    public static interface Resetter<T>
    {

        public abstract void reset(T instance);
    }

}
