/*
 * Holds the state of one file being sent: its name, path, part number, version and operation type,
 * its checksum and size, and the receiver session and offsets that the upload manager reads and
 * rewrites during the transfer. The manager compares startOffset with fileSize to choose between a
 * request header and an immediate end-of-file header. It writes fileOffset and packetSize as each
 * chunk is read, and sets both startOffset and packetSize to -1 when it builds the end-of-file
 * message. The JSON builder reads only the identity, checksum, size and operation fields.
 */
package aero.panasonic.inflight.crew.services.cmifileupload;

public class FileUpload {

    private String fileName;
    private String filePath;
    private String partNumber;
    private String version;
    private String operationType;
    private long checksum;
    private long fileSize;
    private int sessionId;
    /**
     * Position from which the receiver expects data; the manager sets it from a 416 reply and sets
     * it to -1 when sending EOF.
     */
    private int startOffset;
    /**
     * Number of bytes in the most recently read payload, written by the manager after each file
     * read; -1 in an EOF header.
     */
    private int packetSize;
    /**
     * Offset of the packet currently being sent, copied from the manager before the payload is
     * read.
     */
    private int fileOffset;
    private boolean terminating;
    private int uploadProgressPercent;

    /**
     * fileOffset, packetSize, terminating and uploadProgressPercent are not set here, so they
     * start at 0 or false.
     */
    public FileUpload(String fileName, String filePath, String partNumber, String version, String operation,
            long mChecksum, long mFileSize, int mSessionId, int mStartPosition) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.partNumber = partNumber;
        this.version = version;
        this.operationType = operation;
        this.checksum = mChecksum;
        this.fileSize = mFileSize;
        this.sessionId = mSessionId;
        this.startOffset = mStartPosition;
    }

    public long getChecksum() {
        return this.checksum;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileOffset() {
        return this.fileOffset;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public int getPacketSize() {
        return this.packetSize;
    }

    public String getPartNumber() {
        return this.partNumber;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public int getUploadProgressPercent() {
        return this.uploadProgressPercent;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isTerminating() {
        return this.terminating;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileOffset(int mFileOffset) {
        this.fileOffset = mFileOffset;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long mFileSize) {
        this.fileSize = mFileSize;
    }

    public void setIsTerminating(boolean isTerminating) {
        this.terminating = isTerminating;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setPacketSize(int packetSize) {
        this.packetSize = packetSize;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Accepts -1, which the manager uses to mark that the EOF header has been built.
     */
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setUploadProgressPercent(int uploadProgressPercent) {
        this.uploadProgressPercent = uploadProgressPercent;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
