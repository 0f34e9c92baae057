/*
 * Holds a group name with a mutable song list that starts out empty.
 */
package god.jesus.prayer;

import java.util.ArrayList;

public class Group {

    String groupName;

    ArrayList<Song> songs;

    Group(String grpName){
        super();
        this.groupName = grpName;
        this.songs = new ArrayList<Song>();

    }
}
