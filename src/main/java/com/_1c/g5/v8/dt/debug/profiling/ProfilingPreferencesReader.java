package com._1c.g5.v8.dt.debug.profiling;

import java.util.prefs.Preferences;

/**
 * Reads the delay in milliseconds that a profiling target waits on termination.
 */
final class ProfilingPreferencesReader
{
    static int getDelay()
    {
        return Preferences.userNodeForPackage(ProfilingPreferencesReader.class).getInt("delay", 1000); //$NON-NLS-1$
    }
}
