package com._1c.g5.v8.dt.debug.model.base.data;

import org.eclipse.core.resources.IProject;

/**
 * Stand-in for the IDE's module id: the project that the module belongs to.
 */
public record BSLModuleIdInternal(IProject project)
{
}
