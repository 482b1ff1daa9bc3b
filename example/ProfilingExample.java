/*
 * Starts profiling on a target built with no launch or process, using the UUID passed as the first
 * argument, then prints how many whole milliseconds terminate() takes.
 */
import com._1c.g5.v8.dt.debug.profiling.ProfilingRuntimeDebugClientTarget;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

import java.util.UUID;

/**
 * Plays the IDE: profiles with a token, then times terminate().
 */
public class ProfilingExample
{
    public static void main(String[] args) throws Exception
    {
        ProfilingRuntimeDebugClientTarget target = new ProfilingRuntimeDebugClientTarget(null, null, ScriptVariant.ENGLISH);
        target.toggleProfiling(UUID.fromString(args[0]));
        long start = System.nanoTime();
        target.terminate();
        // Dividing the nanosecond difference by 1,000,000 truncates to whole milliseconds, so
        // 1,234,567,890 ns prints as 1234 ms.
        System.out.println((System.nanoTime() - start) / 1000000 + " ms");
    }
}
