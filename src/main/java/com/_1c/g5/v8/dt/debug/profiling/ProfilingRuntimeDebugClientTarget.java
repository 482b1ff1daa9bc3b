/*
 * Debug target for a runtime client that can switch profiling on and off through the runtime debug
 * client and remembers whether profiling is active. Termination reads that flag: while profiling
 * is on, it first waits a delay taken from preferences, then stops event dispatching and
 * disconnects.
 */
package com._1c.g5.v8.dt.debug.profiling;

import com._1c.g5.v8.dt.debug.core.IDebugConstants;
import com._1c.g5.v8.dt.debug.core.runtime.client.RuntimeDebugClientException;
import com._1c.g5.v8.dt.debug.model.base.data.BSLModuleIdInternal;
import com._1c.g5.v8.dt.internal.debug.core.DebugCorePlugin;
import com._1c.g5.v8.dt.internal.debug.core.model.RuntimeDebugClientTarget;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com._1c.g5.v8.dt.profiling.core.IProfileTarget;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;

/**
 * Profiling runtime debug client target used for profiling 1C Enterprise runtime client.
 *
 */
public class ProfilingRuntimeDebugClientTarget extends RuntimeDebugClientTarget implements IProfileTarget
{
    /**
     * Written only by toggleProfiling and read by terminate to decide whether to wait before
     * shutting down.
     */
    private boolean isProfiling = false;
    /**
     * Delay in milliseconds, read from preferences once when the target is created, so later
     * preference changes do not affect this target.
     */
    private int delay = ProfilingPreferencesReader.getDelay();

    /**
     * Constructs a new {@link ProfilingRuntimeDebugClientTarget} object.
     *
     * @param launch
     *            launch, associated with this target
     * @param process
     *            process, associated with this target
     * @param scriptVariant
     *            script variant
     * @throws CoreException
     *             if the target could not be created
     */
    @AssistedInject
    public ProfilingRuntimeDebugClientTarget(@Assisted ILaunch launch, @Assisted IProcess process,
            @Assisted ScriptVariant scriptVariant) throws CoreException
    {
        super(launch, process, scriptVariant);
    }

    @Override
    public boolean canProfile()
    {
        // Profiling is offered only while the target has not been terminated.
        return !isTerminated();
    }

    @Override
    public void toggleProfiling(UUID connectToken) throws DebugException
    {
        try
        {
            getRuntimeDebugClient().toggleProfiling(connectToken);
            // Passing NULL_UUID switches profiling off and any other token marks it on; the flag
            // is set only after the client call returns, so a failing call leaves it unchanged.
            this.isProfiling = !IDebugConstants.NULL_UUID.equals(connectToken);
        }
        catch (RuntimeDebugClientException e)
        {
            throw DebugCorePlugin.createDebugException(e);
        }
    }

    @Override
    public void terminate() throws DebugException
    {
        // Check that target is not already terminating
        if (!checkTerminating())
            return;

        // The pre-terminate event is fired before any waiting, so listeners are notified without
        // the profiling delay.
        firePreTerminateEvent();
        if (isProfiling)
        {
            // The wait lasts the full delay even if the thread is interrupted, and it happens
            // before the event dispatcher is stopped.
            Uninterruptibles.sleepUninterruptibly(delay, TimeUnit.MILLISECONDS);
        }
        if (getRuntimeEventDispatcher() != null)
            getRuntimeEventDispatcher().stop();
        try
        {
            // A false result from disconnect is reported as a DebugException, just like a client
            // exception.
            if (!getRuntimeDebugClient().disconnect())
                throw DebugCorePlugin.
                    createDebugException(Messages.ProfilingRuntimeDebugClientTarget_Failed_to_disconnect_from_1C_Enterprise_debug_server, null);
        }
        catch (RuntimeDebugClientException e)
        {
            throw DebugCorePlugin.
                createDebugException(Messages.ProfilingRuntimeDebugClientTarget_Debug_client_was_not_terminated_properly, e);
        }
        finally
        {
            // Disposal runs whether the disconnect succeeds, returns false or throws.
            dispose();
        }
    }

    @Override
    public IProject getProfiledProject(BSLModuleIdInternal module) throws CoreException
    {
        return getProject(module);
    }
}
