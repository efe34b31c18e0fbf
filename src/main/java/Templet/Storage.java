package Templet;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one string under each name in a record store of that name, so values survive a restart.
 */
final class Storage {

	// Gives what was last written under name, or "" when nothing was.
	static String read(String name) {
		String value = "";
		try {
			RecordStore rs = RecordStore.openRecordStore(name, true);
			if (rs.getNumRecords() > 0) {
				value = new String(rs.getRecord(1));
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("CANNOT READ " + name);
		}
		return value;
	}

	static void write(String name, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(name, true);
			byte[] data = value.getBytes();
			if (rs.getNumRecords() > 0) {
				rs.setRecord(1, data, 0, data.length);
			} else {
				rs.addRecord(data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("CANNOT WRITE " + name);
		}
	}
}
