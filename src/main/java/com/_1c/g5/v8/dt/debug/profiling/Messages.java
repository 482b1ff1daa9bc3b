/*
 * Holds fixed English error texts as constants; the NON-NLS markers tell Eclipse tooling that
 * these literals are not to be externalised.
 */
package com._1c.g5.v8.dt.debug.profiling;

/**
 * Messages of the profiling target.
 */
final class Messages
{
    static final String ProfilingRuntimeDebugClientTarget_Debug_client_was_not_terminated_properly =
        "Debug client was not terminated properly"; //$NON-NLS-1$
    static final String ProfilingRuntimeDebugClientTarget_Failed_to_disconnect_from_1C_Enterprise_debug_server =
        "Failed to disconnect from 1C Enterprise debug server"; //$NON-NLS-1$
}
