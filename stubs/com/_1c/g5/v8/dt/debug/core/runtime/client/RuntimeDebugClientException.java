package com._1c.g5.v8.dt.debug.core.runtime.client;

/**
 * Stand-in for the debug server's client exception.
 */
public class RuntimeDebugClientException extends Exception
{
}
