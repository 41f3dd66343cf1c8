package unnamed;

/**
 * Walks samples in order, pairing each offset read from sizeTable with the description index from
 * the current stsc record.
 */
public final class SampleIterator {
  public final ParsableBuffer stscTable;
  public final ParsableBuffer sizeTable; // read once per entry into offset
  public final boolean is64Bit; // whether offsets are read as longs
  public final int sampleCount;

  public int entriesRemaining; // track how many stsc records are remaining
  public int nextChunkIndex; // index at which the next stsc record applies

  public int sampleIndex; // 0-based
  public long offset;
  public int descriptionIndex;

  public SampleIterator(ParsableBuffer stscTable, ParsableBuffer sizeTable, boolean is64Bit)
      throws ReaderException {
    this.stscTable = stscTable;
    this.sizeTable = sizeTable;
    this.is64Bit = is64Bit;
    // Position 12 skips the box's size, type and version/flags words to reach its entry count.
    this.sizeTable.setPosition(12);
    this.sampleCount = this.sizeTable.readInt();
    
    this.stscTable.setPosition(12);
    this.entriesRemaining = this.stscTable.readInt();
    final int firstChunk = this.stscTable.readInt();
    // The first record must start at chunk 1, which lets nextChunkIndex start at 0.
    ComposableSingletons.checkArgument("first_chunk must be 1", firstChunk == 1);
    // Starts at -1 so that the first advance yields sample 0.
    this.sampleIndex = -1;
  }

  public final boolean advance() {
    // Only equality is tested, so false comes once, when sampleIndex reaches sampleCount.
    if (++sampleIndex == sampleCount) {
      return false;
    }

    offset = is64Bit ? sizeTable.readLong() : sizeTable.readUnsignedInt();

    // Records give 1-based start indices, stored here as 0-based: a value of 5 switches at
    // sampleIndex 4. After the last record nextChunkIndex is -1, which no sampleIndex matches, so
    // the last description index is kept to the end.
    if (sampleIndex == nextChunkIndex) {
      descriptionIndex = stscTable.readInt();
      stscTable.skipBytes(4);
      nextChunkIndex = --entriesRemaining > 0 ? stscTable.readInt() - 1 : -1;
    }
    return true;
  }
}
