/*
 * Holds one user's name, email, role and phone ID list; the constructor starts the list with
 * exactly the one phone ID given, even if it is null.
 */
package com.cyvavex.player.models.management;

import java.util.ArrayList;

public class UserData {

    public String userName;
    public String emailID;
    public String role;
    public ArrayList<String> phoneIDs;

    public UserData(String userName, String emailID, String role, String phoneID) {
        this.userName = userName;
        this.emailID = emailID;
        this.role = role;
        phoneIDs = new ArrayList<>();
        phoneIDs.add(phoneID);
    }
}
