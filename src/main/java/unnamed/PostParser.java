/*
 * Converts one JSON post object into a ReactionItem for display. parsePost is the entry point. It
 * reads fields through the lenient getters getString, getLong and getBoolean, which fall back to
 * "", 0 or false instead of failing. It decodes entities or strips tags with unescapeHtml and
 * htmlToText, keeps media, song and cover URLs only when they start with the site prefix, and
 * formats the time label with formatRelativeTime. The two regexes are built once as static fields
 * and shared by all calls.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class PostParser {
   /**
    * Matches decimal, hex and a few named entities; the closing ';' is optional, so "&amp" without
    * it also matches.
    */
   public static final Regex ENTITY_PATTERN = new Regex("&(#\\d+|#x[0-9a-fA-F]+|quot|apos|amp|lt|gt|nbsp);?");
   /**
    * Matches a '<' through the next '>', so htmlToText can delete whole tags; a '<' with no later
    * '>' stays in the text.
    */
   public static final Regex TAG_PATTERN = new Regex("<[^>]*>");

   /**
    * Blank values and the literal strings "undefined" and "null" fall back to the default avatar.
    * Any other value is appended to the avatar path as given.
    */
   public static final String avatarUrl(String rawAvatar) {
      if (!StringsKt.isBlank(rawAvatar) && !rawAvatar.equals("undefined") && !rawAvatar.equals("null")) {
         return "https://social.example/avatars/".concat(rawAvatar);
      }
      return "https://social.example/avatars/default.png";
   }

   /**
    * True only when the value is a primitive whose content is exactly "true", so both JSON true
    * and the string "true" count. "1", "TRUE", a missing key or an object all give false.
    */
   public static final boolean getBoolean(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive literal = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
      return Intrinsics.areEqual(literal != null ? literal.getContent() : null, "true");
   }

   /**
    * Works like a regex replace: text between matches is copied unchanged, and each entity match
    * is replaced by what the replacement function returns for it.
    */
   public static final String unescapeHtml(String text) {
      Function1 replacement = new SelectorLambda((byte) 29);
      Regex entityPattern = PostParser.ENTITY_PATTERN;
      int lastStart = 0;
      MatchResult match = entityPattern.find(text, 0);
      if (match != null) {
         int length = text.length();
         StringBuilder sb = new StringBuilder(length);
         while (true) {
            sb.append(text, lastStart, match.getRange().getFirst());
            sb.append((CharSequence) replacement.invoke(match));
            // Resumes right after the match: "&amp;" at index 0 ends at 4, so copying continues
            // from 5.
            lastStart = match.getRange().getLast() + 1;
            match = match.next();
            // Stops as soon as a match reaches the end of the text; otherwise it appends the
            // remaining tail once no further match exists. In "a&lt;b" the match covers 1..4, so
            // "b" from index 5 is appended.
            if (lastStart < length) {
               if (match != null) {
                  continue;
               }
               sb.append(text, lastStart, length);
            }
            return sb.toString();
         }
      }
      // Text with no entity is returned unchanged.
      return text.toString();
   }

   /**
    * Tries an exact long first. If the content is not an integer literal, it is parsed as a double
    * and truncated toward zero, so "12.7" gives 12 and "1e3" gives 1000. Doubles beyond the long
    * range saturate under Java's cast rules. Non-numeric content, non-primitives and missing keys
    * give 0.
    */
   public static final long getLong(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive literal = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
      Long result = null;
      if (literal != null) {
         Long parsed = null;
         try {
            parsed = JsonElementKt.getLong(literal);
         } catch (NumberFormatException ignored) {
         }
         if (parsed == null) {
            Double d = StringsKt.toDoubleOrNull(literal.getContent());
            if (d != null) {
               result = (long) d.doubleValue();
            }
         } else {
            result = parsed;
         }
         if (result != null) {
            return result;
         }
      }
      return 0L;
   }

   /**
    * Returns null for a post whose "_id" is empty or missing or whose "deleted" is true. Otherwise
    * it always builds an item, with absent fields defaulted.
    */
   public static final ReactionItem parsePost(JsonObject json) {
      String id = getString(json, "_id");
      if (id.length() == 0 || getBoolean(json, "deleted")) {
         return null;
      }
      String rawText = getString(json, "text");
      // Prefers "text", entity-decoded and trimmed. Only when that is blank is the HTML "message"
      // field converted to plain text instead.
      String richText = !StringsKt.isBlank(rawText) ? StringsKt.trim(unescapeHtml(rawText)).toString() : htmlToText(getString(json, "message"));

      // Image entries must be objects whose url has the site prefix; anything else is dropped.
      // Width and height are raised to at least 1, so a missing size gives 1x1.
      Object imagesInfo = json.get("imagesINFO");
      JsonArray infoArray = imagesInfo instanceof JsonArray ? (JsonArray) imagesInfo : null;
      List emptyList = CollectionsKt.emptyList();
      Collection attachments;
      if (infoArray != null) {
         ArrayList<MediaSlot> parsed = new ArrayList<>();
         attachments = parsed;
         for (JsonElement element : infoArray) {
            JsonObject info = element instanceof JsonObject ? (JsonObject) element : null;
            MediaSlot image = null;
            if (info != null) {
               String url = getString(info, "url");
               if (StringsKt.startsWith(url, "https://social.example/", false)) {
                  int w = (int) getLong(info, "width");
                  if (w < 1) {
                     w = 1;
                  }
                  int h = (int) getLong(info, "height");
                  if (h < 1) {
                     h = 1;
                  }
                  image = new MediaSlot(w, h, url, "");
               }
            }
            if (image != null) {
               parsed.add(image);
            }
         }
      } else {
         attachments = emptyList;
      }

      // Older posts only carry plain image URLs without dimensions
      if (attachments.isEmpty()) {
         Object images = json.get("images");
         JsonArray imageArray = images instanceof JsonArray ? (JsonArray) images : null;
         if (imageArray != null) {
            ArrayList<MediaSlot> parsed = new ArrayList<>();
            for (JsonElement element : imageArray) {
               JsonPrimitive literal = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
               MediaSlot image = null;
               if (literal != null) {
                  String url = literal.getContent();
                  if (url != null && StringsKt.startsWith(url, "https://social.example/", false)) {
                     // These entries carry no size data, so each gets width 4 and height 3.
                     image = new MediaSlot(4, 3, url, "");
                  }
               }
               if (image != null) {
                  parsed.add(image);
               }
            }
            attachments = parsed;
         } else {
            attachments = emptyList;
         }
      }

      // Only the first element of "videos" is used. If it is not a primitive with the site prefix,
      // the post has no video.
      Object videos = json.get("videos");
      JsonArray videoArray = videos instanceof JsonArray ? (JsonArray) videos : null;
      String videoUrl = "";
      if (videoArray != null) {
         JsonElement first = (JsonElement) CollectionsKt.firstOrNull(videoArray);
         if (first != null) {
            JsonPrimitive literal = first instanceof JsonPrimitive ? (JsonPrimitive) first : null;
            String url = literal != null ? literal.getContent() : null;
            if (url != null && StringsKt.startsWith(url, "https://social.example/", false)) {
               videoUrl = url;
            }
         }
      }

      // An index outside the attachment list falls back to 0, so with two images both 5 and -1
      // pick the first.
      int slot = (int) getLong(json, "videoSlotIndex");
      Integer slotIndex = slot;
      if (slot < 0 || slot >= attachments.size()) {
         slotIndex = null;
      }
      int videoSlot = slotIndex != null ? slotIndex.intValue() : 0;

      Iterable slots;
      // When there are both a video and images, the image at the chosen slot is copied with the
      // video URL attached, so it later becomes the video's thumbnail. The other images keep their
      // order and stay plain.
      if (videoUrl.length() > 0 && !attachments.isEmpty()) {
         ArrayList<MediaSlot> withVideo = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
         Iterator iterator = attachments.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            MediaSlot image = (MediaSlot) item;
            if (index == videoSlot) {
               image = new MediaSlot(image.width, image.height, image.url, videoUrl);
            }
            withVideo.add(image);
            index = nextIndex;
         }
         slots = withVideo;
      } else if (videoUrl.length() > 0) {
         String thumb = getString(json, "videoThumbnail");
         if (!StringsKt.startsWith(thumb, "https://social.example/", false)) {
            thumb = null;
         }
         if (thumb == null) {
            slots = emptyList;
         } else {
            attachments = CollectionsKt.listOf(new MediaSlot(16, 9, thumb, videoUrl));
            slots = attachments;
         }
      } else {
         slots = attachments;
      }

      // Slots with a video URL become "video" items that use the image URL as thumbnail. The rest
      // become "gif" when the part before any '?' ends in .gif in any case, as in "a.GIF?x=1", and
      // "image" otherwise.
      ArrayList<PostMedia> media = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
      for (MediaSlot image : (Iterable<MediaSlot>) slots) {
         PostMedia item;
         if (image.videoUrl.length() > 0) {
            item = new PostMedia(id, "video", image.videoUrl, image.url, image.width, image.height);
         } else {
            String type = StringsKt.endsWith(StringsKt.substringBefore(image.url, '?', image.url), ".gif", true) ? "gif" : "image";
            item = new PostMedia(id, type, image.url, "", image.width, image.height);
         }
         media.add(item);
      }

      Object targetValue = json.get("target");
      JsonObject target = targetValue instanceof JsonObject ? (JsonObject) targetValue : null;
      String quotedText;
      // A quote is included only when "is_quote" is true and "target" is an object. Its text comes
      // from the target's "text", entity-decoded but not trimmed, or from its HTML "message" when
      // that is blank, then cut to the first 280 characters.
      if (getBoolean(json, "is_quote") && target != null) {
         String quotedRaw = getString(target, "text");
         quotedText = StringsKt.take(StringsKt.isBlank(quotedRaw) ? htmlToText(getString(target, "message")) : unescapeHtml(quotedRaw), 280);
      } else {
         quotedText = "";
      }

      String userId = getString(json, "userid");
      String userName = getString(json, "username");
      String displayName = getString(json, "displayname");
      // The display name falls back to the username when blank and is then entity-decoded, while
      // userName keeps the raw username.
      String name = unescapeHtml(StringsKt.isBlank(displayName) ? getString(json, "username") : displayName);
      String avatar = avatarUrl(getString(json, "avatar"));
      // The label uses the raw timestamp because formatRelativeTime accepts either seconds or
      // milliseconds; the stored timestamp below is normalized to seconds.
      String timeLabel = formatRelativeTime(getLong(json, "timestamp"));
      // The preview holds at most the first four slots; the full list is built into media.
      List preview = CollectionsKt.take(slots, 4);
      long timestamp = getLong(json, "timestamp");
      // Millisecond timestamps are stored as seconds
      if (timestamp > 1000000000000L) {
         // Integer division drops the sub-second part, so 2000000000123 becomes 2000000000.
         timestamp /= 1000L;
      }

      Object songValue = json.get("song");
      JsonObject song = songValue instanceof JsonObject ? (JsonObject) songValue : null;
      String coverUrl = null;
      PostSong parsedSong;
      // A song is parsed only when "song" is an object whose url has the site prefix; otherwise
      // parsedSong stays null.
      if (song != null) {
         String songUrl = getString(song, "url");
         if (!StringsKt.startsWith(songUrl, "https://social.example/", false)) {
            songUrl = null;
         }
         if (songUrl != null) {
            Object playsValue = song.get("recentPlays");
            JsonArray playsArray = playsValue instanceof JsonArray ? (JsonArray) playsValue : null;
            List recentPlays;
            if (playsArray != null) {
               ArrayList<SongPlay> plays = new ArrayList<>();
               for (JsonElement element : playsArray) {
                  JsonObject play = element instanceof JsonObject ? (JsonObject) element : null;
                  String username;
                  SongPlay entry;
                  // Plays with no username are dropped. The count is raised to at least 1. A play
                  // is anonymous when its "anon" flag is true or its username starts with
                  // "anonymous_".
                  if (play != null && (username = getString(play, "username")).length() != 0) {
                     int count = (int) getLong(play, "count");
                     int playCount = count < 1 ? 1 : count;
                     long playedAt = getLong(play, "timestamp");
                     boolean anonymous = getBoolean(play, "anon") || StringsKt.startsWith(username, "anonymous_", false);
                     entry = new SongPlay(username, playCount, playedAt, anonymous);
                  } else {
                     entry = null;
                  }
                  if (entry != null) {
                     plays.add(entry);
                  }
               }
               recentPlays = plays;
            } else {
               recentPlays = emptyList;
            }

            Object commentsValue = song.get("playheadComments");
            JsonArray commentsArray = commentsValue instanceof JsonArray ? (JsonArray) commentsValue : null;
            List playheadComments = emptyList;
            if (commentsArray != null) {
               ArrayList<PlayheadComment> comments = new ArrayList<>();
               playheadComments = comments;
               for (JsonElement element : commentsArray) {
                  JsonObject entry = element instanceof JsonObject ? (JsonObject) element : null;
                  PlayheadComment comment;
                  if (entry == null) {
                     comment = null;
                  } else {
                     String username = getString(entry, "username");
                     Object timeValue = entry.get("time");
                     JsonPrimitive timeLiteral = timeValue instanceof JsonPrimitive ? (JsonPrimitive) timeValue : null;
                     double atSeconds;
                     // The playhead position is parsed as a double from the primitive's content,
                     // so both 12.5 and "12.5" work, and missing or non-numeric values become 0.0.
                     // Comments are kept even when their username or text is empty.
                     if (timeLiteral != null) {
                        Json format = Json.Default;
                        Double parsedTime = StringsKt.toDoubleOrNull(timeLiteral.getContent());
                        if (parsedTime != null) {
                           atSeconds = parsedTime;
                        } else {
                           atSeconds = 0.0;
                        }
                     } else {
                        atSeconds = 0.0;
                     }
                     String text = unescapeHtml(getString(entry, "text"));
                     long postedAt = getLong(entry, "timestamp");
                     comment = new PlayheadComment(username, atSeconds, text, postedAt);
                  }
                  if (comment != null) {
                     comments.add(comment);
                  }
               }
            }

            String title = unescapeHtml(getString(song, "title"));
            // A blank title becomes "Untitled Song", and a cover URL without the site prefix
            // becomes an empty string.
            String songTitle = StringsKt.isBlank(title) ? "Untitled Song" : title;
            String cover = getString(song, "coverUrl");
            if (StringsKt.startsWith(cover, "https://social.example/", false)) {
               coverUrl = cover;
            }
            String songCover = coverUrl == null ? "" : coverUrl;
            int plays = (int) getLong(song, "plays");
            boolean albumIsPaid = getBoolean(song, "albumIsPaid");
            String albumSlug = getString(song, "albumSlug");
            String albumUsername = getString(song, "albumUsername");
            String slug = getString(song, "slug");
            int albumSongCount = (int) getLong(song, "albumSongCount");
            String lyrics = getString(song, "lyrics");
            // Lyrics count as present only if non-blank text remains once tags are removed, so
            // "<br><br>" alone gives false.
            Pattern lyricsTags = Pattern.compile("<[^>]+>");
            String plainLyrics = lyricsTags.matcher(lyrics).replaceAll("");
            boolean hasLyrics = !StringsKt.isBlank(plainLyrics);
            boolean lyricsOwnerMapped = getBoolean(song, "lyricsOwnerMapped");
            parsedSong = new PostSong(songTitle, songUrl, songCover, plays, recentPlays, playheadComments, albumIsPaid, albumSlug, albumUsername, slug, albumSongCount, hasLyrics, lyricsOwnerMapped);
         } else {
            parsedSong = null;
         }
      } else {
         parsedSong = null;
      }

      // Counts are read as longs and narrowed to int, which keeps only the low 32 bits of values
      // beyond the int range.
      int likes = (int) getLong(json, "likes");
      int commentCount = (int) getLong(json, "comments");
      int retweets = (int) getLong(json, "retweets");
      int views = (int) getLong(json, "views");
      // The reply target name is read only when "reply" is true; otherwise it is empty.
      String replyTo = getBoolean(json, "reply") ? getString(json, "replying_to_username") : "";
      boolean pinned = getBoolean(json, "pinned");
      boolean isRegistration = getBoolean(json, "isRegistration");
      return new ReactionItem(id, userId, userName, name, avatar, richText, timeLabel, preview, likes, commentCount, retweets, views, replyTo, quotedText, pinned, isRegistration, timestamp, media, parsedSong);
   }

   public static final String htmlToText(String rawHtml) {
      // Any-case <br>, <br/> or <br /> become newlines before other tags are stripped, so line
      // breaks survive. Entities are decoded after stripping, so "&lt;b&gt;" stays visible text.
      Pattern breakPattern = Pattern.compile("(?i)<br\\s*/?>");
      String withBreaks = breakPattern.matcher(rawHtml).replaceAll("\n");
      return StringsKt.trim(unescapeHtml(TAG_PATTERN.replace(withBreaks, ""))).toString();
   }

   /**
    * Returns the content of any primitive, so numbers and booleans come back as text such as "5".
    * A JSON null gives "", while the quoted string "null" is returned as is. Missing keys, objects
    * and arrays also give "".
    */
   public static final String getString(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive literal = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
      if (literal != null) {
         JsonPrimitive nonNull = null;
         if (literal.isString() || !Intrinsics.areEqual(literal.getContent(), "null")) {
            nonNull = literal;
         }
         if (nonNull != null) {
            String content = nonNull.getContent();
            if (content != null) {
               return content;
            }
         }
      }
      return "";
   }

   /**
    * Timestamps at or below 0 give an empty label. Values above 10^12 are taken as milliseconds
    * and smaller ones as seconds. The age in whole seconds picks the unit: under 60 gives "now",
    * then minutes, hours and days, so 90 s gives "1m" and 7200 s gives "2h". A week or more shows
    * month and day in US English in the default time zone. A future time gives a negative age and
    * so "now".
    */
   public static String formatRelativeTime(long timestamp) {
      long now = System.currentTimeMillis();
      if (timestamp <= 0L) {
         return "";
      } else {
         long ts = timestamp > 1000000000000L ? timestamp : timestamp * 1000L;
         long diff = (now - ts) / 1000L;
         return diff < 60L ? "now" : (diff < 3600L ? diff / 60L + "m" : (diff < 86400L ? diff / 3600L + "h" : (diff < 604800L ? diff / 86400L + "d" : (new SimpleDateFormat("MMM d", Locale.US)).format(new Date(ts)))));
      }
   }
}
