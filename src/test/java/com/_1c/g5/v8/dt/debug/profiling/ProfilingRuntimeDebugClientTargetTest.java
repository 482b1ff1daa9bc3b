/*
 * Checks the lifecycle of two targets. The first profiles, takes between 300 and 1000 ms to
 * terminate, then refuses further profiling. The second has its client disconnected before
 * terminating, and its termination must throw a DebugException within a second yet still leave it
 * terminated.
 */
package com._1c.g5.v8.dt.debug.profiling;

import static org.junit.Assert.*;

import com._1c.g5.v8.dt.debug.core.IDebugConstants;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

import java.util.UUID;
import java.util.prefs.Preferences;

import org.eclipse.debug.core.DebugException;
import org.junit.Test;

/**
 * Tests of {@link ProfilingRuntimeDebugClientTarget}.
 */
public class ProfilingRuntimeDebugClientTargetTest
{
    @Test
    public void testProfilingAndTermination() throws Exception
    {
        // userNodeForPackage picks the node by package, so this is the same node that
        // ProfilingPreferencesReader reads.
        Preferences preferences = Preferences.userNodeForPackage(ProfilingRuntimeDebugClientTarget.class);
        preferences.putInt("delay", 300);
        ProfilingRuntimeDebugClientTarget target = new ProfilingRuntimeDebugClientTarget(null, null, ScriptVariant.ENGLISH);
        // The key is removed right after construction, so the 300 ms lower bound holds only if the
        // delay is read then; a later read would fall back to the 1000 ms default and break the
        // upper bound.
        preferences.remove("delay");
        target.toggleProfiling(UUID.randomUUID());
        assertTrue(target.canProfile());
        long start = System.nanoTime();
        target.terminate();
        long took = (System.nanoTime() - start) / 1000000;
        assertTrue(took >= 300 && took < 1000);
        assertFalse(target.canProfile());
        assertThrows(DebugException.class, () -> target.toggleProfiling(UUID.randomUUID()));

        ProfilingRuntimeDebugClientTarget other = new ProfilingRuntimeDebugClientTarget(null, null, ScriptVariant.ENGLISH);
        other.toggleProfiling(IDebugConstants.NULL_UUID);
        other.getRuntimeDebugClient().disconnect();
        start = System.nanoTime();
        assertThrows(DebugException.class, other::terminate);
        assertTrue(System.nanoTime() - start < 1000000000L);
        assertTrue(other.isTerminated());
    }
}
