/*
 * Plain mutable holder pairing an int type and a group id with a list of track indices, stored as
 * passed.
 */
package com.cyvavex.player.exoplayer;

import java.util.List;

public class TrackSelectionOverrideDto {

    public int type;

    public String groupId;

    public List<Integer> trackIndices;

    public TrackSelectionOverrideDto(int type, String groupId, List<Integer> trackIndices) {
        this.type = type;
        this.groupId = groupId;
        this.trackIndices = trackIndices;
    }
}
