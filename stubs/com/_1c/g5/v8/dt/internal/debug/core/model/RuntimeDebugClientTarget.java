/*
 * Keeps a terminated flag that terminate sets through dispose, and one Client that serves as both
 * debug client and event dispatcher; its toggleProfiling throws once disconnect has been called.
 */
package com._1c.g5.v8.dt.internal.debug.core.model;

import com._1c.g5.v8.dt.debug.core.runtime.client.RuntimeDebugClientException;
import com._1c.g5.v8.dt.debug.model.base.data.BSLModuleIdInternal;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

import java.util.UUID;

import org.eclipse.core.resources.IProject;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;

/**
 * Stand-in for the IDE's runtime debug client target.
 */
public class RuntimeDebugClientTarget
{
    private final Client client = new Client();
    private boolean terminated;

    public RuntimeDebugClientTarget(ILaunch launch, IProcess process, ScriptVariant scriptVariant)
    {
    }

    public boolean isTerminated()
    {
        return terminated;
    }

    public void terminate() throws DebugException
    {
        dispose();
    }

    protected boolean checkTerminating()
    {
        return !terminated;
    }

    protected void firePreTerminateEvent()
    {
    }

    public Client getRuntimeDebugClient()
    {
        return client;
    }

    protected Client getRuntimeEventDispatcher()
    {
        return client;
    }

    protected void dispose()
    {
        terminated = true;
    }

    protected IProject getProject(BSLModuleIdInternal module)
    {
        return module.project();
    }

    /**
     * Stand-in for the debug server: its client and event dispatcher.
     */
    public static class Client
    {
        private boolean connected = true;

        public boolean disconnect() throws RuntimeDebugClientException
        {
            boolean wasConnected = connected;
            connected = false;
            return wasConnected;
        }

        public void toggleProfiling(UUID connectToken) throws RuntimeDebugClientException
        {
            if (!connected)
                throw new RuntimeDebugClientException();
        }

        public void stop()
        {
        }
    }
}
