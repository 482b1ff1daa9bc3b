/*
 * Wraps a throwable in a DebugException carrying an error Status; the one-argument form passes no
 * message.
 */
package com._1c.g5.v8.dt.internal.debug.core;

import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugException;

/**
 * Stand-in for the IDE's debug core plug-in.
 */
public final class DebugCorePlugin
{
    public static DebugException createDebugException(Throwable e)
    {
        return createDebugException(null, e);
    }

    public static DebugException createDebugException(String message, Throwable e)
    {
        return new DebugException(Status.error(message, e));
    }
}
