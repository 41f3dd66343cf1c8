/*
 * Holds one server's state in 26 final fields, with equals, hashCode and toString built field by
 * field in one shared order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SrvState {

    /**
     * id is the first field compared and hashed, and it must be non-null for both to work.
     */
    public final String id;
    public final String name;
    public final String slug;
    public final String icon;
    public final String systemChannelId;
    /**
     * channels, members, roles, tags and modWords use the List equals and hashCode, so element
     * order matters.
     */
    public final List channels;
    public final List members;
    public final String ownerId;
    public final String description;
    public final boolean isPublic;
    public final int perms;
    public final boolean isOwner;
    public final long top;
    public final List roles;
    public final String notify;
    public final String myNick;
    public final String manifesto;
    public final String manifestoName;
    public final List tags;
    public final boolean showCreator;
    public final boolean openRoom;
    public final String verification;
    public final List modWords;
    public final boolean modLinks;
    public final int modMentions;
    public final int invited;

    /**
     * References are stored as given, so later changes to a passed-in list show through equals,
     * hashCode and toString.
     */
    public SrvState(String id, String name, String slug, String icon,
                    String systemChannelId, List channels, List members, String ownerId,
                    String description, boolean isPublic, int perms, boolean isOwner,
                    long top, List roles, String notify, String myNick,
                    String manifesto, String manifestoName, List tags,
                    boolean showCreator, boolean openRoom, String verification,
                    List modWords, boolean modLinks, int modMentions, int invited) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.icon = icon;
        this.systemChannelId = systemChannelId;
        this.channels = channels;
        this.members = members;
        this.ownerId = ownerId;
        this.description = description;
        this.isPublic = isPublic;
        this.perms = perms;
        this.isOwner = isOwner;
        this.top = top;
        this.roles = roles;
        this.notify = notify;
        this.myNick = myNick;
        this.manifesto = manifesto;
        this.manifestoName = manifestoName;
        this.tags = tags;
        this.showCreator = showCreator;
        this.openRoom = openRoom;
        this.verification = verification;
        this.modWords = modWords;
        this.modLinks = modLinks;
        this.modMentions = modMentions;
        this.invited = invited;
    }

    /**
     * Compares all 26 fields. The reference fields other than name, description, notify, myNick
     * and manifesto are dereferenced directly on this side, so they must be non-null. Those five
     * go through Intrinsics.areEqual instead.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so instanceof admits only SrvState itself, which keeps equals
        // symmetric.
        if (!(o instanceof SrvState)) return false;
        SrvState that = (SrvState) o;
        // Only this side's fields are dereferenced. A null on the other side makes String.equals
        // or List.equals return false instead of throwing, and the && chain stops at the first
        // mismatch.
        return id.equals(that.id)
                && Intrinsics.areEqual(name, that.name)
                && slug.equals(that.slug)
                && icon.equals(that.icon)
                && systemChannelId.equals(that.systemChannelId)
                && channels.equals(that.channels)
                && members.equals(that.members)
                && ownerId.equals(that.ownerId)
                && Intrinsics.areEqual(description, that.description)
                && isPublic == that.isPublic
                && perms == that.perms
                && isOwner == that.isOwner
                && top == that.top
                && roles.equals(that.roles)
                && Intrinsics.areEqual(notify, that.notify)
                && Intrinsics.areEqual(myNick, that.myNick)
                && Intrinsics.areEqual(manifesto, that.manifesto)
                && manifestoName.equals(that.manifestoName)
                && tags.equals(that.tags)
                && showCreator == that.showCreator
                && openRoom == that.openRoom
                && verification.equals(that.verification)
                && modWords.equals(that.modWords)
                && modLinks == that.modLinks
                && modMentions == that.modMentions
                && invited == that.invited;
    }

    @Override
    public int hashCode() {
        // The five fields that equals compares through Intrinsics.areEqual may be null and hash as 0. Any new
        // field belongs here, in equals and in toString alike.
        int r = id.hashCode();
        // Each field folds in as r = 31 * r + h, and int overflow wraps silently. Example: after
        // two fields with hashes 7 and 3, r = 31 * 7 + 3 = 220.
        r = 31 * r + (name == null ? 0 : name.hashCode());
        r = 31 * r + slug.hashCode();
        r = 31 * r + icon.hashCode();
        r = 31 * r + systemChannelId.hashCode();
        r = 31 * r + channels.hashCode();
        r = 31 * r + members.hashCode();
        r = 31 * r + ownerId.hashCode();
        r = 31 * r + (description == null ? 0 : description.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        r = 31 * r + Boolean.hashCode(isPublic);
        r = 31 * r + Integer.hashCode(perms);
        r = 31 * r + Boolean.hashCode(isOwner);
        // Long.hashCode(top) is (int) (top ^ (top >>> 32)); e.g. top = 2^32 + 5 gives 1 ^ 5 = 4.
        r = 31 * r + Long.hashCode(top);
        r = 31 * r + roles.hashCode();
        r = 31 * r + (notify == null ? 0 : notify.hashCode());
        r = 31 * r + (myNick == null ? 0 : myNick.hashCode());
        r = 31 * r + (manifesto == null ? 0 : manifesto.hashCode());
        r = 31 * r + manifestoName.hashCode();
        r = 31 * r + tags.hashCode();
        r = 31 * r + Boolean.hashCode(showCreator);
        r = 31 * r + Boolean.hashCode(openRoom);
        r = 31 * r + verification.hashCode();
        r = 31 * r + modWords.hashCode();
        r = 31 * r + Boolean.hashCode(modLinks);
        r = 31 * r + Integer.hashCode(modMentions);
        r = 31 * r + Integer.hashCode(invited);
        return r;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, and null fields print as "null" because string
        // concatenation converts them, so this never throws.
        return "SrvState(id=" + id + ", name=" + name + ", slug=" + slug + ", icon=" + icon
                + ", systemChannelId=" + systemChannelId + ", channels=" + channels
                + ", members=" + members + ", ownerId=" + ownerId
                + ", description=" + description + ", isPublic=" + isPublic
                + ", perms=" + perms + ", isOwner=" + isOwner + ", top=" + top
                + ", roles=" + roles + ", notify=" + notify + ", myNick=" + myNick
                + ", manifesto=" + manifesto + ", manifestoName=" + manifestoName
                + ", tags=" + tags + ", showCreator=" + showCreator
                + ", openRoom=" + openRoom + ", verification=" + verification
                + ", modWords=" + modWords + ", modLinks=" + modLinks
                + ", modMentions=" + modMentions + ", invited=" + invited + ")";
    }
}
