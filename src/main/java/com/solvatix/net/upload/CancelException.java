/*
 * IOException subtype carrying only a message, so it passes through ordinary I/O error handling.
 */
package com.solvatix.net.upload;

import java.io.IOException;

public class CancelException extends IOException {
	private static final long serialVersionUID = 1L;

	public CancelException(String message) {
		super(message);
	}
	

}
