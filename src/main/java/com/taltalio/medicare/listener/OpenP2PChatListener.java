/*
 * Callback contract for opening a peer-to-peer chat given an id and a name.
 */
package com.taltalio.medicare.listener;

public interface OpenP2PChatListener {
    void startP2PChat(String acid, String name);
}
