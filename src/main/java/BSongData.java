/**
 * Immutable description of one song: artist, title, year, price, description, flags and instrument
 * ID and code arrays, plus an ID that is either a resource ID or a network ID. Construction also
 * reports the song to a GameProgress, and the shorter constructor leaves price and desc null.
 */
final class BSongData
{
	public final String artist;
	public final String title;
	
	/**
	 * Resource ID or network JCI ID.
	 */
	public final String resID_or_jciID;
	
	public final int year;
	public final String[] availableInstrumentIDs;
	public final byte[] availableInstrumentCodes;
	
	public final boolean isNew;
	public final boolean isEncore;
	
	public final String price;
	public final String desc;
	
    public BSongData(String artist, String title, String resID_or_jciID, int year, String[] availableInstrumentIDs, byte[] availableInstrumentCodes, boolean isNew, boolean isEncore, String price, String desc, GameProgress game_progress)
    {
		this.artist = artist;
		this.title = title;
		this.resID_or_jciID = resID_or_jciID;
		this.year = year;
		this.availableInstrumentIDs = availableInstrumentIDs;
		this.availableInstrumentCodes = availableInstrumentCodes;
		this.isNew = isNew;
		this.isEncore = isEncore;
		this.price = price;
		this.desc = desc;
		// Called last, after every final field is set, so the progress object receives a fully
		// filled song; the arrays are kept by reference, not copied.
		game_progress.documentExistanceOfSong(this);
	}
	
    public BSongData(String artist, String title, String resID_or_jciID, int year, String[] availableInstrumentIDs, byte[] availableInstrumentCodes, boolean isNew, boolean isEncore, GameProgress game_progress)
    {
		this (artist, title, resID_or_jciID, year, availableInstrumentIDs, availableInstrumentCodes, isNew, isEncore, null, null, game_progress);
	}
}
