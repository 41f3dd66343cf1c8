package unnamed;

public final class ProcessorFactory implements je0 {
    @Override
    public final zd0 a() {
        return new cy3();
    }
}
