package com.quicksdk.ex;

/**
 * Stand-in for the host framework's list of the steps at which an error is reported.
 */
public enum ExNode {
	INIT, EXIT
}
