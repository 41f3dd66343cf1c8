/*
 * Static catalogue of permission bits grouped for display, plus a check that a permission set
 * grants a given bit. permissionGroups holds four pairs, built once in the static initializer.
 * Each pair has a group title and a list of triples giving the bit value, display name and
 * description.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import java.util.List;

public abstract class PermissionGroups {
  public static final List permissionGroups;

  /**
   * True when every bit of perm is present, or when the Administrator bit 131072 is set. For
   * example, permissions 6 grants perm 2 and perm 6 but not perm 10, and perm 0 always yields
   * true.
   */
  public static boolean hasPermission(int permissions, int perm) {
    boolean flag = (permissions & perm) == perm ||
                    (permissions & 131072) == 131072;

    return flag;
  }

  static {
      // All eighteen values are distinct powers of two from 1 to 131072, so they combine without
      // overlap. The lists keep display order, not bit order.
      Pair[] groups = new Pair[4];
      List general = Coroutines.listOf(new Triple[]{
              new Triple(1, "See channels", "See channels and read their messages."),
              new Triple(256, "Manage channels", "Create, edit, reorder and delete channels."),
              new Triple(512, "Manage roles", "Create roles, edit roles below their highest role, and give them to members."),
              new Triple(1024, "Manage server", "Change the server's name, icon, URL, password and see every invite."),
              new Triple(65536, "View audit log", "See who changed what in this server.")
      });
      groups[0] = new Pair<>("General", general);
      List members = Coroutines.listOf(new Triple[]{
              new Triple(2048, "Create invites", "Make invite links for friends."),
              new Triple(32768, "Change own nickname", "Pick a nickname just for this server."),
              new Triple(16384, "Manage nicknames", "Change other members' nicknames."),
              new Triple(4096, "Kick and time out members", "Remove members or pause their messages for a while."),
              new Triple(8192, "Ban members", "Remove members and keep them out.")
      });
      groups[1] = new Pair<>("Members", members);
      List text = Coroutines.listOf(new Triple[]{
              new Triple(2, "Send messages", "Talk in text channels."),
              new Triple(4, "Post images", "Upload images and GIFs."),
              new Triple(8, "Link previews", "Their YouTube links show a preview card."),
              new Triple(16, "Add reactions", "Add new reactions to messages."),
              new Triple(32, "Mention @everyone, @here and all roles", "Notify everyone at once."),
              new Triple(64, "Manage messages", "Delete messages by other members."),
              new Triple(128, "Pin messages", "Pin messages to the top of a channel.")
      });
      groups[2] = new Pair<>("Text", text);
      // Administrator stands alone in its group, and its bit is the one hasPermission treats as
      // granting everything.
      List advanced = Coroutines.singletonList(new Triple(131072, "Administrator",
              "Every permission in every channel. Give it only to people you trust fully."));
      groups[3] = new Pair<>("Advanced", advanced);
      permissionGroups = Coroutines.listOf(groups);
  }
}
