package Templet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The quiz questions from /res/quiz.txt: one question a line, as the question, answers 1 to 4 and
 * the number of the right answer, split by '|'.
 */
final class QuizData {

	// The index of the current question, 0 to 49
	static int counter;
	static String quizSource;
	// The current question: the question, answers 1 to 4, the number (1-4) of the right one
	static String[] quizLines;

	int questionNumber = 1;

	QuizData() {
		if (quizSource == null) {
			quizSource = readSource();
		}
		quizLines = nextQuestion(quizSource);
	}

	private static String readSource() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			InputStream is = QuizData.class.getResourceAsStream("/res/quiz.txt");
			byte[] buffer = new byte[1024];
			int n;
			while ((n = is.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			is.close();
			return new String(out.toByteArray(), "UTF-8");
		} catch (Exception e) {
			System.out.println("QUIZ LOADING ERROR");
		}
		return "";
	}

	// The six strings of question counter in source
	String[] nextQuestion(String source) {
		int start = 0;
		for (int i = 0; i < counter; i++) {
			start = source.indexOf('\n', start) + 1;
		}
		int end = source.indexOf('\n', start);
		if (end == -1) {
			end = source.length();
		}
		String line = source.substring(start, end);

		String[] fields = new String[6];
		int from = 0;
		for (int i = 0; i < 6; i++) {
			int to = line.indexOf('|', from);
			if (to == -1) {
				to = line.length();
			}
			fields[i] = line.substring(from, to).trim();
			from = to + 1;
		}
		return fields;
	}
}
