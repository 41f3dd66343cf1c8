/*
 * Wraps one regex match, keeping the Matcher and the input it ran on. It exposes the match range,
 * the match groups and a step to the following match. Groups are built on first request and
 * cached. next runs a fresh matcher of the same pattern over the same input, starting just past
 * this match.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.regex.Matcher;

public final class RegexMatchNode {
   public final Matcher matcher;
   public final String input;
   public GroupList cachedGroups;
   public final MatchGroups lazyGroups;

   public RegexMatchNode(Matcher matcher, String input) {
      this.matcher = matcher;
      this.input = input;
      this.lazyGroups = new MatchGroups(this, (byte) 0);
   }

   public final List getGroups() {
      GroupList groups = this.cachedGroups;
      if (groups == null) {
         groups = new GroupList(this);
         this.cachedGroups = groups;
      }

      return groups;
   }

   /**
    * Turns the Matcher's exclusive end into an inclusive range, so start 2 and end 6 give 2..5.
    */
   public final IntRange range() {
      Matcher var1 = this.matcher;
      return RangesKt.until(var1.start(), var1.end());
   }

   public final RegexMatchNode next() {
      // An empty match advances by one character to avoid matching the same spot again
      int nextStart = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
      if (nextStart <= this.input.length()) {
         Matcher var2 = this.matcher.pattern().matcher((CharSequence)this.input);

         return UpdateBannerUtils.findMatch(var2, nextStart, this.input);
      } else {
         return null;
      }
   }
}
