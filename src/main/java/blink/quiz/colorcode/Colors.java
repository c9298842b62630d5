/*
 * Defines the four personality colors that quiz answers are scored against. Each one holds a
 * heading, a six-digit hex color code and a longer description, and Questions names these
 * constants as the color each answer option counts toward.
 */
package blink.quiz.colorcode;

public enum Colors {
	
	Red("RED (Motive: POWER)",
	"A10101",
	"RED (Motive: POWER):\n"
			+ "These are the power wielders. "
			+ "Power: the ability to move from point A to point B and get things done, is what "
			+ "motivates and drives these people. "
			+ "They bring great gifts of vision and leadership and generally are responsible, decisive, "
			+ "proactive and assertive."),

	Blue("BLUE (Motive: INTIMACY)",
	"0114a1",
	"BLUE (Motive: INTIMACY):\n"
			+ "These are the do-gooders. "
			+ "Intimacy: connecting, creating quality relationships and having purpose, is what "
			+ "motivates and drives these people. "
			+ "They bring great gifts of quality and service and are generally loyal, sincere, and thoughtful."),
	White("WHITE (Motive: PEACE)",
	"FFFFFF",
	"WHITE (Motive: PEACE):\n"
			+ "These are the peacekeepers. "
			+ "Peace: the ability to stay calm and balanced even in the midst of conflict, is what "
			+ "motivates and drives these people. "
			+ "They bring great gifts of clarity and tolerance and are generally kind, adaptable, and good-listeners."),

	Yellow("YELLOW (Motive: Fun)",
	"f8d707",
	"YELLOW (Motive: Fun):\n"
			+ "These are the fun lovers. "
			+ "Fun: the joy of living life “in the moment”, is what motivates and drives these people. "
			+ "They bring great gifts of enthusiasm and optimism and are generally charismatic, "
			+ "spontaneous, and sociable.");

	/**
	 * These are public and not final, so an assignment from any code changes the one shared
	 * constant for the whole app.
	 */
	public String displayStr = null;
	public String description = null;
	public String hex = null;

	/**
	 * hex is given without a leading '#' and in mixed case (Red's is upper case, the rest lower),
	 * and description's first line repeats displayStr followed by a newline.
	 */
	Colors(String displayStr, String hex, String description) {
		this.displayStr = displayStr;
		this.hex = hex;
		this.description = description;
	}
}
