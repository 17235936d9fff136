// Stand-in for a library event under an invented name.
package model;

public class Event {
}
