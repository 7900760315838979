/*
 * Issues the next file number for a sender, receiver and type.
 */
package com.valritix.ebpp.cr7.service;

public interface FilenameNumberAware {
    String incrementAndSaveFileNumber(String senderId, String receiverId, String typeCode);
}
