package app.pool;

/**
 * The private constructor limits subclasses to nested classes such as DebugReleasable.
 */
public abstract class Releasable
{
	  public static class DebugReleasable extends Releasable
    {

        /**
         * Volatile so a flag written on one thread is seen by checks on another.
         */
        public volatile boolean released;

        // Throws if the owning instance has already been returned to its pool.
        @Override
        public void release()
        {
            if(released)
            {
                throw new IllegalStateException("Already released");
            } else
            {
                return;
            }
        }

        public DebugReleasable()
        {
            super();
        }
    }

    public abstract void release();

    private Releasable()
    {
    }
}
