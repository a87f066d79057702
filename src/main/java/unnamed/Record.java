/*
 * Carries the id that FindByRecordCallable and SaveByRecordCallable pass to Database.
 */
package unnamed;

class Record {

    long id;

}
