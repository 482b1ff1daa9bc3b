package com._1c.g5.v8.dt.metadata.mdclass;

/**
 * Stand-in for the IDE's script variant.
 */
public enum ScriptVariant
{
    ENGLISH
}
