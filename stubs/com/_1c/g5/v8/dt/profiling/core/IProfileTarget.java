/*
 * Declares profiling toggling by connect token and lookup of a module's project.
 */
package com._1c.g5.v8.dt.profiling.core;

import com._1c.g5.v8.dt.debug.model.base.data.BSLModuleIdInternal;

import java.util.UUID;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;

/**
 * Stand-in for the IDE's profile target.
 */
public interface IProfileTarget
{
    boolean canProfile();

    void toggleProfiling(UUID connectToken) throws DebugException;

    IProject getProfiledProject(BSLModuleIdInternal module) throws CoreException;
}
