/*
 * Holds the quiz's 45 multiple-choice questions as enum constants. Part 1 has 30 questions, each
 * offering four short traits under one shared prompt, and Part 2 has 15, each with its own prompt
 * and sentence-length answers. Every question pairs its options with colors in the same order (A
 * Red, B Blue, C White, D Yellow), and Color turns a choice of option into the Colors constant it
 * counts toward.
 */
package blink.quiz.colorcode;

/**
 * Constants are declared in num order, so values() returns question1 to question45 and num equals
 * ordinal() + 1 for every one. Inserting a constant in the middle shifts the ordinals of all that
 * follow but not their num values.
 */
public enum Questions {

	/**
	 * Part 1 constants differ only in num, the position label and the four traits; the prompt text
	 * is identical for all 30.
	 */
	question1(1, "Part 1, Question 1 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"opinionated",
	"nurturing",
	"inventive",
	"outgoing",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	/**
	 * Letters are fixed to colors, so a trait's position, not its wording, decides what it scores;
	 * e.g. 'indecisive' here is option C and counts toward White.
	 */
	question2(2, "Part 1, Question 2 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"power-oriented",
	"perfectionist",
	"indecisive",
	"self-centered", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question3(3, "Part 1, Question 3 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"dominant",
	"sympathetic",
	"tolerant",
	"enthusiastic",
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	

	question4(4, "Part 1, Question 4 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"self-serving",
	"suspicious",
	"unsure",
	"naive", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question5(5, "Part 1, Question 5 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"decisive",
	"loyal",
	"contented",
	"playful", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question6(6, "Part 1, Question 6 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"arrogant",
	"worry prone",
	"silently stubborn",
	"flighty", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question7(7, "Part 1, Question 7 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"assertive",
	"reliable",
	"kind",
	"sociable", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question8(8, "Part 1, Question 8 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"bossy",
	"self-critical",
	"reluctant",
	"a teaser", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question9(9, "Part 1, Question 9 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"action-oriented",
	"analytical",
	"easygoing",
	"carefree", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question10(10, "Part 1, Question 10 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"critical of others",
	"overly sensitive",
	"shy",
	"obnoxious", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question11(11, "Part 1, Question 11 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"determined",
	"detail conscious",
	"a good listener",
	"a party person", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question12(12, "Part 1, Question 12 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"demanding",
	"unforgiving",
	"unmotivated",
	"vain", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question13(13, "Part 1, Question 13 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"responsible",
	"idealistic",
	"considerate",
	"happy", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question14(14, "Part 1, Question 14 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"impatient",
	"moody",
	"passive",
	"impulsive", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question15(15, "Part 1, Question 15 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"strong-willed",
	"respectful",
	"patient",
	"fun-loving", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question16(16, "Part 1, Question 16 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"argumentative",
	"unrealistic",
	"directionless",
	"an interrupter", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question17(17, "Part 1, Question 17 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"independent",
	"dependable",
	"even-tempered",
	"trusting", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question18(18, "Part 1, Question 18 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"aggressive",
	"frequently depressed",
	"ambivalent",
	"forgetful", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question19(19, "Part 1, Question 19 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"powerful",
	"deliberate",
	"gentle",
	"optimistic", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question20(20, "Part 1, Question 20 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"insensitive",
	"judgemental",
	"boring",
	"undisciplined", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question21(21, "Part 1, Question 21 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"logical",
	"emotional",
	"agreeable",
	"popular", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question22(22, "Part 1, Question 22 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"always right",
	"guilt prone",
	"unenthusiastic",
	"uncommitted", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question23(23, "Part 1, Question 23 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"pragmatic",
	"well-behaved",
	"accepting",
	"spontaneous", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question24(24, "Part 1, Question 24 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"merciless",
	"thoughtful",
	"uninvolved",
	"a show-off", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question25(25, "Part 1, Question 25 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"task-oriented",
	"sincere",
	"diplomatic",
	"lively", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question26(26, "Part 1, Question 26 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"tactless",
	"hard to please",
	"lazy",
	"loud", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question27(27, "Part 1, Question 27 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"direct",
	"creative",
	"adaptable",
	"a performer", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	
	

	question28(28, "Part 1, Question 28 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"calculating",
	"self-rightous",
	"self-deprecating",
	"disorganized", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	question29(29, "Part 1, Question 29 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"confident",
	"disciplined",
	"pleasant",
	"charismatic", 
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),


	

	/**
	 * This is the last Part 1 constant. The 'of 30' in every Part 1 label matches question1 to
	 * question30, so adding or removing one means editing each of these labels by hand.
	 */
	question30(30, "Part 1, Question 30 of 30",
	"Choose the one trait that best describes how you behaved AS A CHILD.",
	"intimidating",
	"careful",
	"unproductive",
	"afraid to face facts",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	/**
	 * Part 2 starts here: the label's count restarts at 1 of 15 while num keeps going at 31, so
	 * for every Part 2 constant num is the label's number plus 30. The prompt argument changes
	 * from the shared Part 1 text to one of its own.
	 */
	question31(31, "Part 2, Question 1 of 15",
	"If I applied for a job, a prospective employer would most likely hire me because I am:",
	"Driven, direct, and delegating.",
	"Deliberate, accurate, and reliable.",
	"Patient, adaptable, and tactful.",
	"Fun-loving, spirited, and casual.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	/**
	 * Part 2 options are phrases or full sentences, far longer than the one- to four-word traits
	 * of Part 1; some in question41 run to two sentences.
	 */
	question32(32, "Part 2, Question 2 of 15",
	"When involved in an intimate relationship, if I feel threated by my partner, I:",
	"Fight back with facts and anger.",
	"Cry, feel hurt, and plan revenge.",
	"Become quiet, withdrawn, and often hold anger until I blow up over some minor issue later.",
	"Distance myself and avoid further conflict.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question33(33, "Part 2, Question 3 of 15",
	"For me, life is most meaningful when it:",
	"Is task-oriented and productive.",
	"Is filled with people and purpose.",
	"Is free of pressure and stress.",
	"Allows me to be playful, lighthearted, and optimistic.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question34(34, "Part 2, Question 4 of 15",
	"As a child, I was:",
	"Stubborn, bright, and/or aggressive.",
	"Well-behaved, caring, and/or depressed.",
	"Quiet, easygoing, and/or shy.",
	"Too Talkative, happy, and/or playful.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question35(35, "Part 2, Question 5 of 15",
	"As an adult, I am:",
	"Opionated, determined, and/or bossy.",
	"Responsible, honest, and/or unforgiving.",
	"Accepting, contented, and/or unmotivated.",
	"Charismatic, positive, and/or obnoxious.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question36(36, "Part 2, Question 6 of 15",
	"As a parent, I am:",
	"Demanding, quick-tempered, and/or uncompromising.",
	"Concerned, sensitive, and/or critical.",
	"Permissive, easily persuaded, and/or often overwhelmed.",
	"Playful, casual, and or irresponsible.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question37(37, "Part 2, Question 7 of 15",
	"In an argument with a friend, I am most likely to be:",
	"Verbally stubborn about facts.",
	"Concerned about others' feelings and principles.",
	"Silently stubborn, uncomfortable, and/or confused.",
	"Loud, uncomfortable, and/or compromising.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question38(38, "Part 2, Question 8 of 15",
	"If my friend was in trouble, I would be:",
	"Protective, resourceful, and recommend solutions.",
	"Concerned, empathetic, and loyal-regardless of the problem.",
	"Supportive, patient, and a good listener.",
	"Nonjudgemental, optimistic, and downplaying the seriousness of the situation.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question39(39, "Part 2, Question 9 of 15",
	"When making decisions, I am:",
	"Assertive, articulate, and logical.",
	"Deliberate, precise, and cautious.",
	"Indecisive, timid, and reluctant.",
	"Impulsive, uncommitted, and inconsistent.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question40(40, "Part 2, Question 10 of 15",
	"When I fail, I feel:",
	"Silently self-critical, yet verbally stubborn and defensive.",
	"Guilty, self-critical, and vulnerable to depression-I dwell on it.",
	"Unsettled and fearful, but I keep it to myself.",
	"Embarrassed and nervous-seeking to escape the situation.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question41(41, "Part 2, Question 11 of 15",
	"If someone crosses me:",
	"I am angered, and cunningly plan ways to get even quickly.",
	"I feel deeply hurt and find it almost impossible to forgive completely. Generally, getting even is not enough.",
	"I am silently hurt and plan to get even and/or completely avoid the other person.",
	"I want to avoid confontation, consider the situation not important enough to bother with, and/or seek other friends.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question42(42, "Part 2, Question 12 of 15",
	"Work is:",
	"A most productive way to spend one's time.",
	"A healthy activity, which should be done right if it's to be done at all. Work should be done before one plays.",
	"A positive activity as long as it is something I enjoy and don't feel pressured to accomplish.",
	"A necessary evil, much less inviting than play.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question43(43, "Part 2, Question 13 of 15",
	"In social situations, I am most often:",
	"Feared by others.",
	"Admired by others.",
	"Protected by others.",
	"Envied by others.",
	
	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	question44(44, "Part 2, Question 14 of 15",
	"In a relationship, I am most concerned with being:",
	"Approved of and right.",
	"Understood, appreciated, and intimate.",
	"Respected, tolerant, and peaceful.",
	"Praised, having fun, and feeling free.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow),

	/**
	 * This is the last constant, and the semicolon after it closes the list. A question appended
	 * here gets num 46 only if 46 is passed, since num is an argument and is not derived from
	 * position.
	 */
	question45(45, "Part 2, Question 15 of 15",
	"To feel alive and positive, I seek:",
	"Adventure, leadership, and lots of action.",
	"Security, creativity, and purpose.",
	"Acceptance and safety.",
	"Excitement, playful productivity, and the company of others.",

	Colors.Red,
	Colors.Blue,
	Colors.White,
	Colors.Yellow);
	
	/**
	 * Holds the prompt text, the argument after the label: the shared trait prompt in Part 1 and a
	 * question of its own in Part 2.
	 */
	public String instruction = null;
	/**
	 * A running number across both parts, from 1 to 45, as passed to the constructor.
	 */
	public int num = 0;
	/**
	 * Holds the 'Part N, Question M of T' position label, e.g. 'Part 2, Question 1 of 15' for
	 * question31; the question text itself is in instruction.
	 */
	public String questionStr = null;
	/**
	 * Answer texts A to D, each paired with the color field of the same letter.
	 */
	public String optionA = null;
	public String optionB = null;
	public String optionC = null;
	public String optionD = null;
	/**
	 * The color credited when the option of the same letter is chosen; for every constant these
	 * are Red, Blue, White and Yellow in that order.
	 */
	public Colors colorA = null;
	public Colors colorB = null;
	public Colors colorC = null;
	public Colors colorD = null;

	/**
	 * Arguments go num, label, prompt, then options A to D, then colors A to D, so the label must
	 * come before the prompt. The fields set here are public and not final, so any code can change
	 * a constant's data and every user of that constant sees the change.
	 */
	Questions(int num, String questionStr, String instruction, String optionA,
			String optionB, String optionC, String optionD, Colors colorA,
			Colors colorB, Colors colorC, Colors colorD) {
		this.num = num;
		this.questionStr = questionStr;
		this.instruction = instruction;
		this.optionA = optionA;
		this.optionB = optionB;
		this.optionC = optionC;
		this.optionD = optionD;
		this.colorA = colorA;
		this.colorB = colorB;
		this.colorC = colorC;
		this.colorD = colorD;
	}

	/**
	 * Picks the color of the chosen option by checking the flags in order A, B, C and returning
	 * the first one set. If several flags are true the earliest letter wins, and if none are true
	 * the result is colorD.
	 */
	public Colors Color(boolean isA, boolean isB, boolean isC, boolean isD) {
		// E.g. question1.Color(false, true, true, false) skips A, stops at B and returns Blue,
		// while Color(false, false, false, false) falls through to colorD, Yellow.
		return isA ? colorA : isB ? colorB : isC ? colorC : colorD;
	}
}
