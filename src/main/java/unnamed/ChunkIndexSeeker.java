/*
 * Runs a search that narrows a byte range toward the position for a target time. startChunk builds
 * currentChunk from the SeekTable's full bounds, and searchForPosition is then called repeatedly.
 * Each pass opens chunkSource at the current estimate and moves the floor or ceiling to the
 * result, until the range fits in searchThreshold or an exact position comes back. At that point
 * currentChunk is cleared and the source is released. A return of 1 means holder.position holds
 * the byte offset the caller must move the input to first.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class ChunkIndexSeeker {

    public final DataSource chunkSource;
    /**
     * Byte width of the floor-to-ceiling range at or below which the search stops and settles on
     * the floor position.
     */
    public final int searchThreshold;
    public final SeekTable seekTable;
    /**
     * Null when no search is active; each finishing path of searchForPosition sets it back to
     * null.
     */
    public ChunkBounds currentChunk;

    public ChunkIndexSeeker(
            SeekTimeMapper seekMap,
            DataSource chunkSource,
            long startPosition,
            long endPosition,
            long startTimeUs,
            long endTimeUs,
            long durationUs,
            int searchThreshold) {
        this.chunkSource = chunkSource;
        this.searchThreshold = searchThreshold;
        this.seekTable = new SeekTable(seekMap, startPosition, endPosition, startTimeUs, endTimeUs, durationUs);
    }

    /**
     * Reads four bytes starting at i as a big-endian int; masking with 255 stops sign extension.
     * Example: bytes 0x00, 0x00, 0x01, 0x02 give 258.
     */
    public static int readInt(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) | ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8);
    }

    /**
     * Returns 0 when the input already sits at targetPosition; otherwise stores the target in
     * holder and returns 1 so the caller repositions.
     */
    public static int checkPosition(SeekableInput extractorInput, long targetPosition, PendingSeek holder) {
        if (targetPosition == extractorInput.position) {
            return 0;
        }
        holder.position = targetPosition;
        return 1;
    }

    public final int searchForPosition(SeekableInput extractorInput, PendingSeek holder) throws EOFException, InterruptedIOException, NetworkLoadException, NetworkException {
        while (true) {
            ChunkBounds chunkBounds = this.currentChunk;
            // Throws if startChunk was not called first or the previous search already finished.
            chunkBounds.getClass();
            long floorPosition = chunkBounds.floorPosition;
            long ceilingPosition = chunkBounds.ceilingPosition;
            long nextPosition = chunkBounds.nextPosition;
            long range = ceilingPosition - floorPosition;
            long threshold = this.searchThreshold;
            DataSource chunkSearcher = this.chunkSource;
            // Example: floor 1000, ceiling 1500 and threshold 1024 give a range of 500, so the
            // search ends at position 1000.
            if (range <= threshold) {
                this.currentChunk = null;
                chunkSearcher.release();
                return checkPosition(extractorInput, floorPosition, holder);
            }
            // Skip forward in place only when the next position is at most 256 KiB ahead.
            long skipLength = nextPosition - extractorInput.position;
            boolean skipped;
            if (skipLength >= 0L && skipLength <= 262144L) {
                extractorInput.skipFully((int) skipLength, false);
                skipped = true;
            } else {
                skipped = false;
            }
            // Example: input at 5000 and next position 400000 is too far to skip, so this returns
            // 1 with holder.position set to 400000.
            if (!skipped) {
                return checkPosition(extractorInput, nextPosition, holder);
            }
            extractorInput.peekPosition = 0;
            // peekPosition is reset so the searcher peeks from the current position.
            SearchResult result = chunkSearcher.open(extractorInput, chunkBounds.targetTime);
            int resultType = result.type;
            long resultTime = result.time;
            long resultPosition = result.position;
            // This result abandons the bounds entirely and ends the search at the last estimate.
            if (resultType == -3) {
                this.currentChunk = null;
                chunkSearcher.release();
                return checkPosition(extractorInput, nextPosition, holder);
            }
            if (resultType != -2) {
                if (resultType != -1) {
                    // Exact hit: skips ahead in place when close enough, otherwise the caller is
                    // asked to seek to resultPosition.
                    if (resultType == 0) {
                        long remaining = resultPosition - extractorInput.position;
                        if (remaining >= 0L && remaining <= 262144L) {
                            extractorInput.skipFully((int) remaining, false);
                        }
                        this.currentChunk = null;
                        chunkSearcher.release();
                        return checkPosition(extractorInput, resultPosition, holder);
                    }
                    Checks.fail("Invalid case");
                    return 0;
                }
                // The result becomes the new ceiling and the next estimate is recomputed between
                // the old floor and it; the loop then reads again.
                chunkBounds.ceilingTime = resultTime;
                chunkBounds.ceilingPosition = resultPosition;
                chunkBounds.nextPosition = ChunkBounds.estimate(chunkBounds.targetTime, chunkBounds.floorTime, resultTime, chunkBounds.floorPosition, resultPosition, chunkBounds.estimateFactor);
                continue;
            }
            // The result becomes the new floor, and the estimate is recomputed against the
            // existing ceiling.
            chunkBounds.floorTime = resultTime;
            chunkBounds.floorPosition = resultPosition;
            chunkBounds.nextPosition = ChunkBounds.estimate(chunkBounds.targetTime, resultTime, chunkBounds.ceilingTime, resultPosition, chunkBounds.ceilingPosition, chunkBounds.estimateFactor);
        }
    }

    /**
     * Keeps the current bounds when they were built for this same time, so a repeated call does
     * not restart a search in progress.
     */
    public final void startChunk(long targetTime) {
        ChunkBounds chunkBounds = this.currentChunk;
        if (chunkBounds == null || chunkBounds.seekTime != targetTime) {
            SeekTable seekTable = this.seekTable;
            this.currentChunk = new ChunkBounds(targetTime, seekTable.seekMap.mapTime(targetTime), seekTable.floorTime, seekTable.ceilingTime, seekTable.floorPosition, seekTable.ceilingPosition);
        }
    }
}
